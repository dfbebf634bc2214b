/*
 * Interface for models that store and return one serializable target object.
 */
package com.symevel.commons.components.easyui.model;

import java.io.Serializable;

/**
 * BaseModel需要的基础接口类
 * 
 */
public interface IBaseUIModel {

    void setTarget(Serializable object);

    Serializable getTarget();
}

package com.symevel.commons.components.easyui.constant;

/**
 * See jquery-easyui specification.
 *
 */
public class UIConstants {

    /** 泛型 <T extends IBaseUIModel> 返回数据总条数的key **/
    public static final String DEFAULT_KEY_TOTAL = "total";
    /** 泛型 <T extends IBaseUIModel> 返回数据列表的key **/
    public static final String DEFAULT_KEY_ROWS = "rows";
    /** 泛型 <T extends IBaseUIModel> 返回底部行数据列表的key **/
    public static final String DEFAULT_KEY_FOOTER = "footer";
    /** 泛型 <T extends IBaseUIModel> 返回树形表结构子节点列表的key **/
    public static final String DEFAULT_KEY_CHILDREN = "children";
}

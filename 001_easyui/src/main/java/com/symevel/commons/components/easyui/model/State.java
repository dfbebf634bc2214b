package com.symevel.commons.components.easyui.model;

/**
 * jquery_easyui_tree 中的{@code state}
 *
 */
public enum State {

    OPEN("OPEN"), CLOSED("CLOSED");

    private String value;

    State(String value) {
        this.value = value;
    }

    /**
     * 返回小写形式的状态值
     *
     * @return the state value in lower case
     */
    public String getValue() {
        // Returns "open" or "closed"; name() and toString() still give upper case.
        return value.toLowerCase();
    }
}

/*
 * Checks that State constants return a lower-case value from getValue while name() keeps the
 * upper-case constant identifier.
 */
package com.symevel.commons.components.easyui.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StateTest {

    @Test
    void valueIsLowerCaseWhileNameStaysUpperCase() {
        assertEquals("open", State.OPEN.getValue());
        assertEquals("closed", State.CLOSED.getValue());
        assertEquals("OPEN", State.OPEN.name());
    }
}

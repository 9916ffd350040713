/*
 * Holds one state row as five strings set by the constructor, with no setters. The id and both
 * names can be read back; app_state_id and state_code are stored but have no getter here.
 */
package com.velneren.common;

public class StateDto {
    String app_state_id;
    String state_id;
    String state_name_telugu;
    String state_name;
    String state_code;

    public StateDto(String app_state_id, String state_id, String state_name_telugu, String state_name, String state_code) {
        this.app_state_id = app_state_id;
        this.state_id = state_id;
        this.state_name_telugu = state_name_telugu;
        this.state_name = state_name;
        this.state_code = state_code;
    }

    public String getState_id() {
        return state_id;
    }

    public String getState_name_telugu() {
        return state_name_telugu;
    }

    public String getState_name() {
        return state_name;
    }
}

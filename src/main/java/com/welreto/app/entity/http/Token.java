/*
 * Data.bdtoken lists these, and BdService callers pass the value whose type matches the call's
 * kind.
 */
package com.welreto.app.entity.http;

/**
 * An access token of the image AI service, by the kind of call it serves.
 */
public class Token {
    public String type;
    public String value;

    @Override
    public String toString() {
        return "Token{type='" + type + "', value='" + value + "'}";
    }
}

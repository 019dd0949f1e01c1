package com.lf.api;

/**
 * An event of the console that the library has no callback of its own for.
 */
public class ConsoleEvent {

    public int code;

    public ConsoleEvent(int code) {
        this.code = code;
    }
}

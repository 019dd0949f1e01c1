package com.lf.lfvtandroid.model;

import java.io.Serializable;

/**
 * A workout result kept on the device (a row of userResults, see persistence.WorkoutStore) until
 * the server has it. type: 0 USB, 1 GPS, 2 cardio, 3 and 4 strength. flags holds "(n)" markers of
 * work still owed to the server (e.g. "(0)": the name was edited).
 */
public class Workout implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public int type;
    public String name;
    public String gpsData;
    public boolean synced;
    public String flags = "";
}

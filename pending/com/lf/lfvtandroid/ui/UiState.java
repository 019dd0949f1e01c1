package com.lf.lfvtandroid.ui;

import internal.ConstructorMarker;

/**
 * Idle carries no data, so code can reuse the single Idle.instance.
 */
public abstract class UiState {
    public UiState(ConstructorMarker marker) {}

    public static final class Idle extends UiState {
        public static final UiState.Idle instance;

        public Idle() {
            super((ConstructorMarker)null);
        }

        static {
            instance = new UiState.Idle();
        }
    }
}

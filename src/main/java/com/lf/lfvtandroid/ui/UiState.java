/*
 * Base type for screen states; Idle is the no-work state, with one shared instance created when
 * its class loads.
 */
package com.lf.lfvtandroid.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {
    public UiState(DefaultConstructorMarker marker) {}

    public static final class Idle extends UiState {
        public static final UiState.Idle instance;

        public Idle() {
            super((DefaultConstructorMarker)null);
        }

        static {
            instance = new UiState.Idle();
        }
    }
}

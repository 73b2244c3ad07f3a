/*
 * Builds four ordinal-to-case-number tables during class initialisation, one for each of
 * WorkState, BackoffMode, NetworkRequirement and QuotaPolicy. A switch over any of these enums can
 * then use fixed numbers starting at 1, whatever their declaration order. A constant missing at
 * run time raises NoSuchFieldError, which is swallowed, so its slot stays 0 and matches no case.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class WorkEnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$WorkState;
    public static final int[] $SwitchMap$unnamed$BackoffMode;
    public static final int[] $SwitchMap$unnamed$NetworkRequirement;
    public static final int[] $SwitchMap$unnamed$QuotaPolicy;

    static {
        // Sized by values(), so every ordinal indexes within range; e.g. if CANCELLED has ordinal
        // 5, states[5] holds 6.
        int[] states = new int[WorkState.values().length];
        try {
            states[WorkState.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[WorkState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[WorkState.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[WorkState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[WorkState.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[WorkState.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Each table is assigned to its field only after all of its entries are written.
        $SwitchMap$unnamed$WorkState = states;
        // Two backoff modes get 1 and 2; a mode not assigned here keeps 0 and reaches a switch's
        // default branch.
        int[] backoff = new int[BackoffMode.values().length];
        try {
            backoff[BackoffMode.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            backoff[BackoffMode.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$BackoffMode = backoff;
        int[] network = new int[NetworkRequirement.values().length];
        try {
            network[NetworkRequirement.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            network[NetworkRequirement.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            network[NetworkRequirement.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            network[NetworkRequirement.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            network[NetworkRequirement.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$NetworkRequirement = network;
        // The two quota policies get 1 and 2, following the same rule as the tables above.
        int[] quota = new int[QuotaPolicy.values().length];
        try {
            quota[QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            quota[QuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$QuotaPolicy = quota;
    }

}

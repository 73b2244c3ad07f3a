package com.evberio.bc3.helpers;

/**
 * A Gson model whose gsonPostProcess() hook PostProcessingEnabler calls once the object has been read.
 */
public interface GsonPostProcessable {
    void gsonPostProcess();
}

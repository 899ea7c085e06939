package app.wrapper;

import params.ParamRecorder;

import taltanex.HashedParamRecorder;

/**
 * Holds one of two recorder types. kind 0 means ParamRecorder and kind 1 means
 * HashedParamRecorder, and value must be cast to match kind.
 */
public final class SourceWrapper implements SupportApi
{

    public final int kind;

    public final Object value;

    public SourceWrapper(ParamRecorder recorder)
	{
        this.kind = 0;
        this.value = recorder;
    }

    public SourceWrapper(HashedParamRecorder hashedRecorder)
	{
        this.kind = 1;
        this.value = hashedRecorder;
    }



}

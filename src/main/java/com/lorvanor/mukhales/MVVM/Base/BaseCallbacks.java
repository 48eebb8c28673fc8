package com.lorvanor.mukhales.MVVM.Base;

public interface BaseCallbacks
{

    /**
     * Reports success or failure only, without a payload.
     */
    interface ResultCallback
    {
        void onSuccess();

        void onError();

    }

    interface CompleteCallback
    {

        void setUp();

    }

}

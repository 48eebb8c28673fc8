package com.lorvanor.mukhales.MVVM.Base;

public interface BaseCallbacks
{

    /**
     * Masks or unmasks a password field.
     */
    interface PasswordVisibilityCallback
    {
        void maskPassword();

        void unmaskPassword();

    }

    interface CompleteCallback
    {

        void setUp();

    }

}

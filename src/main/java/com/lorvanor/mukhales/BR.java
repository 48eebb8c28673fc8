/*
 * The binding change handlers compare against BR._all. setVariable there checks the literal 1,
 * which equals viewModel.
 */
package com.lorvanor.mukhales;

/**
 * Binding variable ids. _all is the whole-object change id and viewModel is the one variable
 * every binding has; DataBinderMapperImpl.InnerBrLookup gives their names.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}

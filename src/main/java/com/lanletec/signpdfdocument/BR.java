/*
 * Fixed int ids, one per binding variable; 0 is _all, which data binding uses to mean that every
 * property changed.
 */
package com.lanletec.signpdfdocument;

/**
 * Ids of the data-binding variables, as a data-binding build would generate them. The values
 * match the lookup in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int model = 2;

    public static final int typeClick = 3;
}

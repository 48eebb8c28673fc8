/*
 * Empty final class with no fields or methods.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

public final class PlaceholderModel {
}

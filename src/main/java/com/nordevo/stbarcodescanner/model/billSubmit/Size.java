package com.nordevo.stbarcodescanner.model.billSubmit;

/**
 * The item's size; the app reads none of its keys.
 */
public class Size {
}

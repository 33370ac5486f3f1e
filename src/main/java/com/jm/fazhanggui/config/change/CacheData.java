/*
 * Declares an empty class with no fields or methods.
 */
package com.jm.fazhanggui.config.change;

public class CacheData {
}

/*
 * Stand-in of the game host's data library: a saved value a brain is read from.
 */
package com.mojang.datafixers;

public class Dynamic<T> {
    public Dynamic(T value) { }
}

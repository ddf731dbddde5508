/*
 * Stand-in of the game host's renderer: keeps the last colour set so a run can read it.
 */
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static String color = "";

    public static void color4f(float red, float green, float blue, float alpha) {
        color = red + " " + green + " " + blue + " " + alpha;
    }
}

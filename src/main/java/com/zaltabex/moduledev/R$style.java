/*
 * Holds a single named integer value for other code to read.
 */
package com.zaltabex.moduledev;

public final class R$style
{
    public static int Theme_ModuleDev = 2132017860;

    private R$style()
    {
    }
}

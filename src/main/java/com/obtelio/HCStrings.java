/*
 * Joins args from index start onward with single spaces: start 1 of [a, b, c] gives "b c".
 */
package com.obtelio;

import java.util.Arrays;

public class HCStrings {

    public static String allArgs(int start, String[] args){
        return String.join(" ", Arrays.copyOfRange(args, start, args.length));
    }
}

/*
 * Subclass of Landing adding no members, so it behaves as Landing.
 */
package com.lf.lfvtandroid;

public class SignupOptions extends Landing {

}

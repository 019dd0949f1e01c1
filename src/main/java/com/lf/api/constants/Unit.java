/*
 * Wraps an int unit system and prints it as a one-letter code.
 */
package com.lf.api.constants;

public class Unit{ 
	    public static final int 
	    		UNIT_IMPERIAL = 0, 
	    		UNIT_METRIC = 1;
	    
	    private int value=1;
	    public Unit(int value) {
			super();
			this.value = value;
		}
		@Override
		public String toString() {
			// Only 0 prints "I"; 1, 5 or any other value prints "M".
			return value==0?"I":"M";
		}
}

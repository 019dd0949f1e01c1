/*
 * Empty open base class that gives the different payload types one shared type.
 */
package com.norvedex.shapesense_bluetooth.data

open class ShapeSenseData

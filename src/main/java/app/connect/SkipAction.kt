package app.connect

/**
 * Screen event of the SmartGuide connect screen: the user leaves SmartGuide set-up and goes on to
 * choose the workout (the screen's SkipListener path).
 */
object SkipAction

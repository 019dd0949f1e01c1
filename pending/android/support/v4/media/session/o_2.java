/*
 * Subclass of r_2 whose constructor ignores its session argument and adds nothing.
 */
package android.support.v4.media.session;

public class o_2 extends r_2 {

	public o_2(MediaSessionCompat session) {
	}
}

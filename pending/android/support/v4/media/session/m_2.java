/*
 * One class stands in for many small callback interfaces. Every constructor sets the role tag a
 * and usually the wrapped object b. Each method casts b to the one type its role needs, so calling
 * a method that belongs to another role throws ClassCastException. The int constructor creates a
 * container that the instance owns, such as a deque, list, sparse array or AtomicLong. The typed
 * constructors only store the object they are given. Methods such as j, F, z and m then use that
 * object: they deliver results to fragments, write request headers and register or unregister
 * controller callbacks.
 */
package android.support.v4.media.session;

import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.t0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DecodeJob;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.common.io.BaseEncoding;

import g.i0_2;

import io.grpc.internal.c2_2;
import io.grpc.m1_2;
import io.grpc.y0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import v2.h0_2;

/**
 * Shared implementation of many small callbacks; {@link #a} selects the role and
 * {@link #b} holds the wrapped object for that role.
 */
public class m_2 implements i_2, d0.p_2,
		androidx.activity.result.a_2, t0_2, RecyclerView.g_2,
		j1_2, m0.q_2, com.bumptech.glide
		.load.data.g_2, l3.a_2, v2.b0_2, e3.m_2,
		g6.e_2, y7.j_2, c2_2 {

	/**
	 * Only toString reads this tag, and no other method checks it before casting b.
	 */
	public int a;
	/**
	 * Its runtime type must match the role set by the constructor, or the casts in the methods
	 * fail.
	 */
	public Object b;

	public m_2(ViewPager2.f_2 controller) {
		a = 8;
		b = controller;
	}

	public m_2(h6.j_2 obj) {
		a = 17;
		b = obj;
	}

	/**
	 * Codes without their own case fall to default and get an ArrayDeque; 21 leaves b at its
	 * default null. For example, m_2(23) stores an AtomicLong, which add requires.
	 */
	public m_2(int type) {
		this.a = type;
		switch (type) {
			case 13:
				this.b = new v2.i_2(500L);
				return;
			case 14:
			case 16:
			case 17:
			case 19:
			case 20:
			default:
				this.b = new ArrayDeque();
				return;
			case 15:
				this.b = new ArrayList();
				return;
			case 18:
				this.b = new SparseArray();
				return;
			case 21:
				return;
			case 22:
				this.b = null;
				return;
			case 23:
				this.b = new AtomicLong();
		}
	}

	/**
	 * These overrides ignore their arguments and return fixed answers: e returns its second
	 * argument, and D and C report 1.
	 */
	@Override
	public long e(long first, long second) {
		return second;
	}

	@Override
	public long D(long first, long second) {
		return 1;
	}

	@Override
	public long g(long first, long second) {
		return 0;
	}

	@Override
	public long y() {
		return 0;
	}

	@Override
	public long C(long value) {
		return 1;
	}

	@Override
	public long i(long first, long second) {
		return -9223372036854775807L;
	}

	@Override
	public long q(long first, long second) {
		return 0;
	}

	@Override
	public long c(long value) {
		return 0;
	}

	@Override
	public boolean t() {
		return true;
	}

	@Override
	public void d() {
	}

	public m_2(FragmentManager manager) {
		this.a = 4;
		this.b = manager;
	}

	public m_2(g.n_2 target) {
		this.a = 3;
		this.b = target;
	}

	public m_2(i0_2 target) {
		this.a = 1;
		this.b = target;
	}

	/**
	 * Java picks this overload only when no more specific constructor matches the argument's
	 * static type.
	 */
	public m_2(Object target) {
		this.a = 10;
		this.b = target;
	}

	public m_2(com.bumptech.glide.load.engine.s_2 target) {
		this.a = 11;
		this.b = target;
	}

	public m_2(com.bumptech.glide.f_2 target) {
		this.a = 9;
		this.b = target;
	}

	public m_2(x7.h_2 target) {
		this.a = 19;
		this.b = target;
	}

	public m_2(BaseTransientBottomBar bar) {
		this.a = 20;
		this.b = bar;
	}

	public m_2(i5.y_2 target) {
		this.a = 16;
		this.b = target;
	}

	/**
	 * The argument is ignored, so the stored object stays null.
	 */
	public m_2(m1_2 ignored) {
		this.a = 22;
		this.b = null;
	}

	public m_2(io.grpc.okhttp.i_2 stream) {
		this.a = 24;
		this.b = stream;
	}

	public m_2(RecyclerView.l_2 layoutManager) {
		this.a = 7;
		this.b = layoutManager;
	}

	public m_2(RecyclerView.Adapter adapter) {
		this.a = 5;
		this.b = adapter;
	}

	public m_2(e3.k_2 fragment) {
		this.a = 14;
		this.b = fragment;
	}

	/**
	 * Forwards each range change to the adapter's field a, so b must be a RecyclerView.Adapter, as
	 * set by the tag 5 constructor.
	 */
	@Override
	public void r(int first, int second) {
		((RecyclerView.Adapter) this.b).a.f(first, second);
	}

	@Override
	public void A(int first, int second, Object payload) {
		((RecyclerView.Adapter) this.b).a.d(first, second, payload);
	}

	@Override
	public void f(int first, int second) {
		((RecyclerView.Adapter) this.b).a.c(first, second);
	}

	@Override
	public void n(int first, int second) {
		((RecyclerView.Adapter) this.b).a.e(first, second);
	}

	@Override
	public View w(int index) {
		return ((RecyclerView.l_2) this.b).x(index);
	}

	@Override
	public int o() {
		return ((RecyclerView.l_2) this.b).N();
	}

	@Override
	public Object l() {
		return this.b;
	}

	/**
	 * Ignores value and returns the same wrapped object on every call.
	 */
	@Override
	public h6.j_2 k(long value) {
		return (h6.j_2) this.b;
	}

	@Override
	public int u(Object item) {
		return ((i0.k_2) item).c;
	}

	@Override
	public boolean v(Object item) {
		return ((i0.k_2) item).d;
	}

	@Override
	public void add(long delta) {
		((AtomicLong) this.b).getAndAdd(delta);
	}

	/**
	 * Builds a new DecodeJob on every call from fields a and b of the wrapped source.
	 */
	@Override
	public Object b() {
		com.bumptech.glide.load.engine.s_2 source = (com.bumptech.glide.load
				.engine.s_2) this.b;
		return new DecodeJob((com.bumptech.glide.load.engine.t_2) source.a,
				(k0.d_2) source.b);
	}

	/**
	 * Takes the oldest pending launch record from manager.D. If that queue is empty, or the
	 * recorded fragment id no longer resolves, the result is logged and dropped. Otherwise the
	 * fragment receives the stored request code with the result's two fields.
	 */
	@Override
	public void j(Object value) {
		ActivityResult result = (ActivityResult) value;
		FragmentManager manager = (FragmentManager) this.b;
		FragmentManager.LaunchedFragmentInfo info = (FragmentManager.LaunchedFragmentInfo) manager.D.pollFirst();
		if (info == null) {
			Log.w("FragmentManager",
					"No IntentSenders were started for " + this);
			return;
		} else {
			String who = info.a;
			int requestCode = info.b;
			Fragment fragment = manager.c.D(who);
			if (fragment == null) {
				Log.w("FragmentManager",
						"Intent Sender result delivered for unknown Fragment " + who);
				return;
			} else {
				fragment.onActivityResult(requestCode, result.a, result.b_4);
			}
		}
	}

	@Override
	public String toString() {
		// Only tag 14 appends the wrapped fragment; every other tag uses Object.toString.
		int type = this.a;
		if (type != 1 && type != 10) {
			if (type != 14) {
				return super.toString();
			} else {
				return super.toString() + "{fragment=" + (e3.k_2) this.b + "}";
			}
		} else {
			return super.toString();
		}
	}

	/**
	 * A RemoteException is logged and turned into null, so callers must handle a null result.
	 */
	@Override
	public MediaMetadataCompat getMetadata() {
		try {
			MediaMetadataCompat metadata = ((d_2) this.b).getMetadata();
			return metadata;
		} catch (RemoteException e) {
			Log.e("MediaControllerCompat", "Dead object in getMetadata.", e);
			return null;
		}
	}

	@Override
	public PlaybackStateCompat a() {
		try {
			PlaybackStateCompat state = ((d_2) this.b).a();
			return state;
		} catch (RemoteException e) {
			Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e);
			return null;
		}
	}

	/**
	 * Start edge minus the left margin: if C returns 40 and leftMargin is 8, the result is 32.
	 */
	@Override
	public int h(View view) {
		RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
				view.getLayoutParams();
		return ((RecyclerView.l_2) this.b).C(view) - params.leftMargin;
	}

	@Override
	public int B(View view) {
		RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
				view.getLayoutParams();
		return ((RecyclerView.l_2) this.b).F(view) + params.rightMargin;
	}

	/**
	 * Field n minus O() of the wrapped layout manager.
	 */
	@Override
	public int s() {
		return ((RecyclerView.l_2) this.b).n - ((RecyclerView.l_2) this.b).O();
	}

	/**
	 * Linear scan in list order. The first entry whose class a is type itself or a supertype of it
	 * wins, so order decides between overlapping entries. Returns null when nothing matches.
	 */
	public synchronized q2.j_2 E(Class type) {
		int size = ((List) this.b).size();

		int i;
		for (i = 0; i < size; ++i) {
			g3.f_2 entry = (g3.f_2) ((List) this.b).get(i);
			if (entry.a.isAssignableFrom(type)) {
				return entry.b;
			}
		}

		return null;
	}

	/**
	 * Moves the pager back one page, for example from item 3 to c(2), and always reports the
	 * action as handled.
	 */
	@Override
	public boolean p(View v, m0.i_2 arriba) {
		ViewPager2 pager = (ViewPager2) v;
		((ViewPager2.f_2) this.b)
				.c(pager.getCurrentItem() - 1);
		return true;
	}

	/**
	 * Builds the path "/" plus h.b, so h.b of "x" gives "/x". A non-null payload sets flag D and
	 * appends the encoded bytes after a "?" prefix.
	 */
	public void F(y0_2 headers, byte[] payload) {
		ce.a_2 impl = ce.b_2.a;
		Objects.requireNonNull(impl);
		StringBuilder builder = new StringBuilder();
		builder.append("/");
		builder.append(((io.grpc.okhttp.i_2) this.b).h.b);
		String path = builder.toString();
		if (payload
				!= null) {
			((io.grpc.okhttp.i_2) this.b).D = true;
			StringBuilder withQuery = l_2.a(path, "?");
			withQuery.append(BaseEncoding.a.c(payload));
			path = withQuery.toString();
		}

		try {
			// The header write holds n.I, so it cannot interleave with other code that locks the
			// same object.
			synchronized (((io.grpc.okhttp.i_2) this.b).n.I) {
				io.grpc.okhttp.h_2.k(((io.grpc.okhttp.i_2) this.b).n, headers,
						path);
			}
		} catch (Throwable e) {
			Objects.requireNonNull(ce.b_2.a);
			throw e;
		}

		Objects.requireNonNull(impl);
	}

	@Override
	public v2.a0_2 x(h0_2 owner) {
		return new w2.a_2((v2.i_2) this.b);
	}

	/**
	 * Links the death recipient before registering the controller callback. Code 13 is posted on
	 * success and code 8 when a RemoteException occurs.
	 */
	@Override
	public void z(h_2 moduleCallback, Handler
			handler) {
		try {
			((d_2) this.b).asBinder().linkToDeath(moduleCallback, 0);
			((d_2) this.b).i(moduleCallback.mIControllerCallback);
			moduleCallback.postToHandler(13, null, null);
		} catch (RemoteException e) {
			Log.e("MediaControllerCompat", "Dead object in registerCallback.", e);
			moduleCallback.postToHandler(8, null, null);
		}

	}

	/**
	 * Undoes z in reverse order; a RemoteException is only logged, so the caller is never told of
	 * the failure.
	 */
	@Override
	public void m(h_2 moduleCallback) {
		try {
			((d_2) this.b).z(moduleCallback.mIControllerCallback);
			((d_2) this.b).asBinder().unlinkToDeath(moduleCallback, 0);
		} catch (RemoteException e) {
			Log.e("MediaControllerCompat", "Dead object in unregisterCallback.", e);
		}

	}
}

/*
 * Builds channels by delegating to a wrapped builder and wrapping each result in a
 * ConnectivityAwareChannel with the context field. The constructor leaves context unset, so it
 * must be assigned before a() is called.
 */
package app.network;

import android.content.Context;

import com.google.common.base.Preconditions;

import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.t0_2;
import io.grpc.u0_2;
import io.grpc.z_2;

public final class OkHttpChannelBuilderWrapper extends z_2 {

  // Touches OkHttpChannelBuilder so that it is loaded when present; its absence is ignored.
  static {
    try {
      // Java rejects catching a checked exception that the try body can't throw, and this
      // unreachable throw makes the catch below legal.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      io.grpc.okhttp.internal.a_2 okHttpDefault = OkHttpChannelBuilder.K;
    } catch (ClassNotFoundException e) {
    }
  }

  public final u0_2 delegateBuilder;
  public Context context;

  public OkHttpChannelBuilderWrapper(u0_2 channelBuilder) {
    Preconditions.checkNotNull(channelBuilder, "delegateBuilder");
    this.delegateBuilder = channelBuilder;
  }

  @Override
  public t0_2 a() {
    return new ConnectivityAwareChannel(this.delegateBuilder.a(), this.context);
  }
}

package androidx.databinding.library.baseAdapters;

/** Binding ids of the data-binding adapters library, as its compiler generates them. */
public class BR {
  public static final int _all = 0;
}

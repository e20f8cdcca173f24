package co.jp.melnevel.likamanstoreapp;

/**
 * Bindable ids of this module, the same numbers DataBinderMapperImpl.InnerBrLookup names.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int item = 2;

  public static final int productViewModel = 3;
}

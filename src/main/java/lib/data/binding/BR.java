/*
 * Data binding variable ids: 0 stands for all variables and 1 for the layouts' handler variable.
 */
package lib.data.binding;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;
}

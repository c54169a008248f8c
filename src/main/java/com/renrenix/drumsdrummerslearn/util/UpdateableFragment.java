/*
 * Lets a caller push a string into an implementing object through update.
 */
package com.renrenix.drumsdrummerslearn.util;

public interface UpdateableFragment {
    public void update(String str);

}

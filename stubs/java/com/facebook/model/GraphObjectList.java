// Stand-in for the Facebook SDK's GraphObjectList: only its name is used.
package com.facebook.model;

import java.util.List;

public interface GraphObjectList<T> extends List<T> {
}

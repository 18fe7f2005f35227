// Stand-in for the B4A runtime's Map (no registry serves it).
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public Object Get(Object key) {
		return getObject().get(key);
	}

	public static class MyMap extends LinkedHashMap<Object, Object> {
	}
}

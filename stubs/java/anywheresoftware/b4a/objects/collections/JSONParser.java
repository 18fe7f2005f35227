// Stand-in for the B4A runtime's JSONParser (no registry serves it): JSON arrays become Lists, objects MyMaps.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	@SuppressWarnings("unchecked")
	public List NextArray() throws JSONException {
		return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List<Object>) plain(new JSONArray(tokener)));
	}

	private static Object plain(Object json) throws JSONException {
		if (json instanceof JSONArray) {
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < ((JSONArray) json).length(); i++)
				list.add(plain(((JSONArray) json).get(i)));
			return list;
		}
		if (json instanceof JSONObject) {
			Map.MyMap map = new Map.MyMap();
			for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, plain(((JSONObject) json).get(key)));
			}
			return map;
		}
		return json;
	}
}

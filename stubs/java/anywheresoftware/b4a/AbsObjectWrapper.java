// Stand-in for the B4A runtime's AbsObjectWrapper (no registry serves it): a wrapper round an Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T object) {
		wrapper.setObject(object);
		return wrapper;
	}
}

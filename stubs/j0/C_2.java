package j0;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Thin adapter: AndroidX's MutableLiveData under its minified name; e(owner, observer) observes. */
public class C_2 extends MutableLiveData<Object> {
    public void e(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }
}

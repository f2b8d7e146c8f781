package app.list;

import O8.v_2;

/**
 * Function object whose result depends on kind. Kind 0 and any kind above 3 take a tag and return
 * v_2.a. Kind 3 returns its argument as it is.
 */
public final class ActionHandler implements b9.k_2 {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                String tag = (String) obj;
            
                obj2 = v_2.a;
                break;
            case 1:
                kotlin.sequences.Sequence it = (kotlin.sequences.Sequence) obj;
                c9.k_2.e(it, "it");
                obj2 = it.iterator();
                break;
            case 2:
                c9.k_2.e(obj, "it");
                obj2 = i.Provider.instance.invoke();
                break;
            case 3:
                obj2 = obj;
                break;
            default:

                c9.k_2.e((String) obj, "tag");
                obj2 = v_2.a;
                break;
        }
        return obj2;
    }
}

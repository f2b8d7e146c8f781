package app.list;

import kotlin.Unit;

/**
 * Function object whose result depends on kind. Kind 0 and any kind above 3 take a tag and return
 * Unit.INSTANCE. Kind 3 returns its argument as it is.
 */
public final class ActionHandler implements kotlin.jvm.functions.Function1<Object, Object> {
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
            
                obj2 = Unit.INSTANCE;
                break;
            case 1:
                kotlin.sequences.Sequence it = (kotlin.sequences.Sequence) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                obj2 = it.iterator();
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                obj2 = i.Provider.instance.invoke();
                break;
            case 3:
                obj2 = obj;
                break;
            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "tag");
                obj2 = Unit.INSTANCE;
                break;
        }
        return obj2;
    }
}

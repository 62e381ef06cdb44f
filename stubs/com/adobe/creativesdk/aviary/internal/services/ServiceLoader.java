// Stand-in for the image-editor SDK's service registry (a host program's part, not served): makes
// each service class once, for its editor.
package com.adobe.creativesdk.aviary.internal.services;

import app.task.EditorActivityBase;
import java.util.HashMap;
import java.util.Map;

public final class ServiceLoader<T extends BaseContextService> {
    private final EditorActivityBase editor;
    private final Map<Class<?>, T> services = new HashMap<>();

    public ServiceLoader(EditorActivityBase editor) {
        this.editor = editor;
    }

    public synchronized <S extends T> S getService(Class<S> type) {
        T service = services.get(type);
        if (service == null) {
            try {
                service = type.getConstructor(EditorActivityBase.class).newInstance(editor);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot make " + type, e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}

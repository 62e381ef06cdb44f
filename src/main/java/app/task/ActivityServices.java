/*
 * Concrete EditorActivityBase whose only addition is its service loader: createServiceLoader
 * returns a new BaseContextService loader constructed with this object.
 */
package app.task;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.services.BaseContextService;
import com.adobe.creativesdk.aviary.internal.services.ServiceLoader;

public final class ActivityServices extends EditorActivityBase {
    public ActivityServices(final AdobeImageEditorActivityAbstract activity) {
        super(activity);
    }

    @Override
    public ServiceLoader<BaseContextService> createServiceLoader() {
        return new ServiceLoader<BaseContextService>(this);
    }
}

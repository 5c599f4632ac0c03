/*
 * Contract for listing package names and binding a remote component, failing with
 * ServiceException.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentService {

    List<String> getPackages();

    void bind(Context context, ComponentName remoteComponentName, int flag) throws ServiceException;
}

package io.galvafen.rx;

import io.reactivex.subjects.Subject;

/**
 * provide subject of activity result
 */
public interface ActivityResultProvider {
    /**
     *
     * @return a subject of ActivityResult
     */
    Subject<ActivityResult> getActivityResult();
}

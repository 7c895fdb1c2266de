// Stands in for the Matisse fork's ChooseMediaType (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

/** What the picker is opened for; a VIDEO picker's capture entry records a video. */
public enum ChooseMediaType {
    PHOTO,
    VIDEO
}

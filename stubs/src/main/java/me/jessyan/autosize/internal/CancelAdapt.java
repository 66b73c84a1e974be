// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by any registry here): the marker
// an activity implements to opt out of AutoSize's density scaling. Nothing scales density here, so
// the marker has no effect.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

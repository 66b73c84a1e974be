/*
 * An empty class that declares no fields or methods.
 */
package com.prinemex.streamer;

public class DataBindingTriggerClass {
}

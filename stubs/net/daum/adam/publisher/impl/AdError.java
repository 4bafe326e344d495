/*
 * Stand-in for Daum's ad SDK (AdAM), which no package registry serves: the error type that its
 * failure listener receives. The stand-in AdView never fails, so nothing creates one.
 */
package net.daum.adam.publisher.impl;

public class AdError {
}

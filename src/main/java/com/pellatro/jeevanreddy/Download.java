/*
 * Declares a package-private interface that has no members.
 */
package com.pellatro.jeevanreddy;

interface Download
{
}

/*
 * Declares an empty goods API interface that has no members.
 */
package com.brarelia.module.api.good

interface IGoodApi

package fygAMGMJk4OSJZeZQjz80ffQ3qkBydy7UlK9M.k54dVS2bHnd2k2mEHWv6imy0SP1x8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Renamed copy of Kotlin's kotlin.collections.EmptyList, whose INSTANCE is Eju2w8s.
 */
public final class iYSNtokBvMHMErPeYXNeEZoDTy11Y {
    public static final List Eju2w8s = CollectionsKt.emptyList();
}

package com.tordafen.lpcertfilter.engine;

/**
 * Generador de parametros de operación con certificados.
 *
 */
public final class IndicesGenerator {
    /**
     * The Constant LAST_INDEX. Used reference to the last element of the path
     * list.
     */
    public static final int LAST_INDEX = -1;
    /**
     * For a path of 4 (positions 0..3) the presets give: ROOT_CA [3], ALL_INTERMEDIATE_CA [1,2],
     * ALL_CA [1,2,3], DIRECT_ISSUER [1], END_CERTIFICATE [0], COMPLETE_CHAIN [0,1,2,3].
     */
    public static final IndicesGenerationParameters ROOT_CA = new IndicesGenerationParameters( LAST_INDEX, LAST_INDEX, false );
    /**
     * On a path of 2 this gives start 1 and end 0, so generateIndices throws "start > end". On a
     * path of 1, start 1 fails the limit check.
     */
    public static final IndicesGenerationParameters ALL_INTERMEDIATE_CA = new IndicesGenerationParameters( 1, 1, true );
    public static final IndicesGenerationParameters ALL_CA = new IndicesGenerationParameters( 1, LAST_INDEX, false );
    public static final IndicesGenerationParameters DIRECT_ISSUER = new IndicesGenerationParameters( 1, 1, false );
    public static final IndicesGenerationParameters END_CERTIFICATE = new IndicesGenerationParameters( 0, 0, false );
    public static final IndicesGenerationParameters COMPLETE_CHAIN = new IndicesGenerationParameters( 0, LAST_INDEX, false );

    private IndicesGenerator() {
        super();
    }

    /**
     * Creates the indices from a parameter object and path length.
     *
     * @param parms      The parameters used to generate the index array.
     * @param pathLength the path length used to check results.
     * @return the int[]
     * @throws InvalidIndexParametersException the invalid index parameters exception
     */
    public static int[] generateIndices( final IndicesGenerationParameters parms,
                                         final int pathLength )
            throws InvalidIndexParametersException {
        // Negative markers are resolved against pathLength before any range check. With pathLength
        // 0 every start fails checkLimits, so an empty path always throws.
        int start = computeStart( parms.getStartIndex(), pathLength );
        int end = computeEnd( parms.getEndIndex(), pathLength, parms.isEndIndexReverse() );
        checkRange( pathLength, start, end );
        // The array holds consecutive ascending indices from start to end inclusive. Start equal
        // to end gives one index.
        int[] indices = new int[end - start + 1];
        for ( int i = 0; i < indices.length; i++ ) {
            indices[i] = start;
            start++;
        }
        return indices;
    }

    /**
     * Compute start.
     *
     * @param startIndex the start index
     * @param length     the length
     * @return the int
     */
    private static int computeStart( int startIndex,
                                     int length ) {
        int start = 0;
        if ( isLastIndex( startIndex ) ) {
            start = length - 1;
        } else {
            // No need to care about the beginning reversal.
            start = startIndex;
        }
        return start;
    }

    /**
     * Compute end.
     *
     * @param endIndex   the end index
     * @param length     the length
     * @param endReverse the end reverse
     * @return the int
     */
    private static int computeEnd( int endIndex,
                                   int length,
                                   boolean endReverse ) {
        int end = 0;
        if ( isLastIndex( endIndex ) ) {
            end = length - 1;
        } else {
            if ( endReverse ) {
                // In reverse mode, endIndex 0 is the last position and 1 the one before it.
                end = ( length - 1 ) - endIndex;
            } else {
                end = endIndex;
            }
        }
        return end;
    }

    /**
     * Tells if the index equals the LAST_INDEX Constant.
     *
     * @param endIndex the end index
     * @return true, if is last index
     */
    private static boolean isLastIndex( int endIndex ) {
        // Uses <= so that -2, -5 and so on also mean the last position, not only -1.
        return endIndex <= LAST_INDEX;
    }

    /**
     * Check range.
     *
     * @param pathLength the path length
     * @param start      the start
     * @param end        the end
     * @throws InvalidIndexParametersException the invalid index parameters exception
     */
    private static void checkRange( final int pathLength,
                                    final int start,
                                    final int end )
            throws InvalidIndexParametersException {
        // Both ends must lie in [0, pathLength - 1], and start must not exceed end.
        checkLimits( pathLength, start );
        checkLimits( pathLength, end );
        if ( start > end ) {
            throw new InvalidIndexParametersException( "start > end" );
        }
    }

    /**
     * Check limits.
     *
     * @param pathLength the path length
     * @param limit      the limit
     * @throws InvalidIndexParametersException the invalid index parameters exception
     */
    private static void checkLimits( final int pathLength,
                                     final int limit )
            throws InvalidIndexParametersException {
        if ( limit < 0 ) {
            throw new InvalidIndexParametersException( "limit < 0" );
        }
        if ( limit >= pathLength ) {
            throw new InvalidIndexParametersException( "limit >= pathLength" );
        }
    }

}

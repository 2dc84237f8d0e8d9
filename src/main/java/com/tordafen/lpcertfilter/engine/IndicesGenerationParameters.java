package com.tordafen.lpcertfilter.engine;

/**
 * Parametros de generación de Indices.
 */
public class IndicesGenerationParameters {
    /**
     * Positions in a certificate path. Any value of -1 or below means the last position.
     */
    private int startIndex;
    private int endIndex;
    /**
     * When true, endIndex counts back from the last position. For 4 certificates and endIndex 1,
     * the end is (4 - 1) - 1 = 2.
     */
    private boolean endIndexReverse;

    /**
     * Constructs parameters for index calculation
     */
    public IndicesGenerationParameters() {
        super();
        startIndex = 0;
        endIndex = 0;
        endIndexReverse = false;
    }

    /**
     * Constructor for object IndicesGenerationParameters.
     *
     * @param startIndex      The start index.
     * @param endIndex        the end index.
     * @param endIndexReverse true for de final index also start count at the last position.
     */
    public IndicesGenerationParameters( int startIndex,
                                        int endIndex,
                                        boolean endIndexReverse ) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.endIndexReverse = endIndexReverse;
    }

    /**
     * Gets the start index.
     *
     * @return the start index
     */
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Gets the end index.
     *
     * @return the end index
     */
    public int getEndIndex() {
        return endIndex;
    }

    /**
     * True to tread the end index as reversed.
     *
     * @return end index is reversed
     */
    public boolean isEndIndexReverse() {
        return endIndexReverse;
    }

}

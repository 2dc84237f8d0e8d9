package com.tordafen.lpcertfilter.engine;

import com.tordafen.compiler.bool.BooleanExpressionEngine;
import com.tordafen.compiler.bool.BooleanExpressionTree;
import com.tordafen.compiler.bool.BooleanIDLister;
import com.tordafen.compiler.engine.tokens.Token;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResultCollection;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

/**
 * The Class FilteringRulesEngine.
 */
public final class FilteringRulesEngine {

    /**
     * Apply the rules to the certpath
     *
     * @param rules        the ruleset
     * @param certificates the certpath to check
     * @return the combined filtering result
     */
    public FilteringRulesResult applyRules( FilteringRules rules, X509Certificate[] certificates ) {
        // Results are keyed by filter id. Only filters whose id appears in the expression tree are
        // run; the others are skipped and leave no entry.
        MultipleFilteringResultCollection multipleFilteringResults = new MultipleFilteringResultCollection();
        List<CertificateFilter> certificatefilters = rules.getCertificatefilters();
        // The tree is read twice: here to choose which filters to run, and again in computeResult
        // to combine their results.
        Set<String> idsToExecute = createCallableIDs( rules.getExpressionTree() );
        for ( int i = 0; i < certificatefilters.size(); i++ ) {
            CertificateFilter f = certificatefilters.get( i );
            if ( idsToExecute.contains( f.getId() ) ) {
                multipleFilteringResults.put( f.getId(), f.validate( certificates ) );
            }
        }
        return computeResult( multipleFilteringResults, rules.getExpressionTree() );
    }

    /**
     * Crea un set de String con las ID de los bloques de filtrado que realmente
     * se usan en el arbol de expresiones booleanas. El patron Visitor requiere un
     * arbol de expresión booleana para poder ejecutarse.
     *
     * @param tree el arbol de expresión booleana para inspeccionar.
     * @return un set de String con las id de los bloques de filtrado.
     */
    public Set<String> createCallableIDs( Token<Boolean> tree ) {
        // Wraps the raw token so the visitor-based lister can walk it.
        return createCallableIDs( new BooleanExpressionTree( tree ) );
    }

    /**
     * Crea un set de String con las ID de los bloques de filtrado que realmente
     * se usan en el arbol de expresiones booleanas. El patron Visitor requiere un
     * arbol de expresión booleana para poder ejecutarse.
     *
     * @param tree el arbol de expresión booleana para inspeccionar.
     * @return un set de String con las id de los bloques de filtrado.
     */
    public Set<String> createCallableIDs( BooleanExpressionTree tree ) {
        BooleanIDLister lister = new BooleanIDLister();
        return lister.createCallableResultId( tree );
    }

    /**
     * Computa el resultado de la lista de resultados de filtrado usando los operadores booleanos.
     *
     * @param multipleFilteringResults Resultados de filtrado para combinar
     * @param tree                     El arbol de operadores booleanos usado para combinar.
     * @return el conjunto de resultados combinado con el arbol de expresiones booleanas.
     */
    public FilteringRulesResult computeResult( MultipleFilteringResultCollection multipleFilteringResults,
                                               Token<Boolean> tree ) {
        return computeResult( multipleFilteringResults, new BooleanExpressionTree( tree ) );
    }

    /**
     * Computa el resultado de la lista de resultados de filtrado usando los operadores booleanos.
     *
     * @param multipleFilteringResults Resultados de filtrado para combinar
     * @param tree                     El arbol de operadores booleanos usado para combinar.
     * @return el conjunto de resultados combinado con el arbol de expresiones booleanas.
     */
    public FilteringRulesResult computeResult( MultipleFilteringResultCollection multipleFilteringResults,
                                               BooleanExpressionTree tree ) {
        BooleanExpressionEngine booleanExpressionEngine = new BooleanExpressionEngine();
        // The engine's value is unboxed, so a null value would throw NullPointerException here.
        boolean result = booleanExpressionEngine.computeValue( tree, multipleFilteringResults );
        // The result keeps the combined verdict and every per-filter result, plus the tree, so
        // callers can see how the verdict was reached.
        FilteringRulesResult filteringRulesResult = new FilteringRulesResult( result, multipleFilteringResults );
        filteringRulesResult.setExpressionTree( tree );
        return filteringRulesResult;
    }

}

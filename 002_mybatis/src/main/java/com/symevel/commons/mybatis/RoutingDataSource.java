/*
 * Routes each connection request to the target data source whose key DataSourceContextHolder
 * returns at that moment.
 */
package com.symevel.commons.mybatis;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class RoutingDataSource extends AbstractRoutingDataSource {
    @Override
    protected Object determineCurrentLookupKey() {
        return DataSourceContextHolder.getDataSource();
    }
}

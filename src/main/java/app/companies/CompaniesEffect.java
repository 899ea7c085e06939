package app.companies;

/** One-off effects of the company list (company chosen, company terms, back), handled by CompaniesFragment. */
public interface CompaniesEffect {
}
